// Stand-in for the ads SDK's purchase events: attached observers hear each event string
// (the app listens for "purchase_success").
package com.google.android.gms.ads.ez.observer;

import java.util.ArrayList;
import java.util.List;

public class MySubject {
    private static final MySubject INSTANCE = new MySubject();
    private final List<Observer> observers = new ArrayList<>();

    public interface Observer {
        void update(String event);
    }

    public static MySubject getInstance() {
        return INSTANCE;
    }

    public void attach(Observer observer) {
        observers.add(observer);
    }

    public void detach(Observer observer) {
        observers.remove(observer);
    }

    public void notifyObservers(String event) {
        for (Observer observer : new ArrayList<>(observers)) {
            observer.update(event);
        }
    }
}
