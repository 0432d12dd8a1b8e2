/*
 * Declares an empty model class with no fields or methods.
 */
package com.valtavo.unblock.proxy.master.model;

public class ServerInfoResponseHelper {
}
