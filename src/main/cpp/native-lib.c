#include <jni.h>

/* Calls the static String method `name` of com.android.vpn.EncryptUtils with s and returns its result. */
static jstring callEncryptUtils(JNIEnv *env, const char *name, jstring s) {
    jclass encryptUtils = (*env)->FindClass(env, "com/android/vpn/EncryptUtils");
    jmethodID method = (*env)->GetStaticMethodID(env, encryptUtils, name,
                                                 "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, encryptUtils, method, s);
}

JNIEXPORT jstring JNICALL
Java_com_android_vpn_LifeCycle_Z2V0RG(JNIEnv *env, jclass clazz, jobject context, jstring s) {
    return callEncryptUtils(env, "base64Encode", s);
}

JNIEXPORT jstring JNICALL
Java_com_android_vpn_LifeCycle_Z3V0RG(JNIEnv *env, jclass clazz, jobject context, jstring s) {
    return callEncryptUtils(env, "base64Decode", s);
}
