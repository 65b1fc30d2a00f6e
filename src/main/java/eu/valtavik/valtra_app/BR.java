/*
 * Holds one int constant per name, numbered consecutively from 0 in sorted order, with capitals
 * before lower case, so actionText precedes actions.
 */
package eu.valtavik.valtra_app;

public class BR {
    /**
     * _all sorts ahead of every real name and takes 0, so each other name's id is its 1-based
     * position in the sorted list, e.g. actionText is 1 and vm, the last, is 30.
     */
    public static final int _all = 0;
    public static final int actionText = 1;
    public static final int actions = 2;
    public static final int adapter = 3;
    public static final int brands = 4;
    public static final int image = 5;
    public static final int info = 6;
    public static final int item = 7;
    public static final int loadName = 8;
    public static final int loadUnit = 9;
    public static final int loadValue = 10;
    public static final int loadValueString = 11;
    public static final int machine = 12;
    public static final int machines = 13;
    public static final int message = 14;
    public static final int models = 15;
    public static final int notifications = 16;
    public static final int onAction = 17;
    public static final int profile = 18;
    public static final int serviceName = 19;
    public static final int shared = 20;
    public static final int showAction = 21;
    public static final int signalName = 22;
    public static final int signalUnit = 23;
    public static final int signalValue = 24;
    public static final int step = 25;
    public static final int subscriptions = 26;
    public static final int targetLoadName = 27;
    public static final int targetLoadUnit = 28;
    public static final int targetLoadValue = 29;
    public static final int vm = 30;
}
