/*
 * Holds a public static Messenger instance field plus one inner and one static nested class, both
 * empty.
 */
package com.dorbetor.bus;

public class Messenger {

    public class WeakActionAndToken {
    }

    public static class NotMsgType {

    }
    public static Messenger instance;

}
