package com.model.creative.launcher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;

import unnamed.ReceiverCompat;

/**
 * Observe the battery level and charging state of the device.
 * Use getBatteryObserved() to get the instance.
 * Use getBatteryLevel() and getBatteryStatus() to access the latest battery info.
 * Can add listeners to receive updates about battery level and charging state changes.
 */
public final class BatteryObserved {

    private static BatteryObserved sInstance;

    public interface BatteryObserver {
        /**
         * Called with the battery level on each battery broadcast.
         */
        void onBatteryLevelChanged(final int batteryLevel);

        /**
         * Called with the battery charging state on each battery broadcast.
         */
        void onBatteryStatusChanged(final int batteryStatus);
    }

    private Context context;
    private BroadcastReceiver batteryReceiver;
    private ArrayList<BatteryObserver> batteryObservers;
    private int batteryLevel;
    private int batteryStatus;

    /**
     * Get the {@link BatteryObserved} instance.
     * Be sure to call {@link BatteryObserved#addListener(BatteryObserver)} and {@link BatteryObserved#removeListener(BatteryObserver)} in pair.
     */
    public static BatteryObserved getBatteryObserved(Context context) {
        // Only the first call builds and registers the instance. Later calls ignore their context
        // argument.
        if (sInstance == null) {
            final BatteryObserved observed = new BatteryObserved();
            observed.batteryObservers = new ArrayList<>();
            observed.batteryReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    // Missing extras read as 0. Both values are stored before listeners run, so
                    // getters called inside a callback already see the new values.
                    BatteryObserved.writeBatteryLevel(observed, intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0));
                    BatteryObserved.writeBatteryStatus(observed, intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0));
                    // Iterates the live list, so adding or removing a listener from inside a
                    // callback throws ConcurrentModificationException.
                    for (BatteryObserved.BatteryObserver next : BatteryObserved.readBatteryObservers(observed)) {
                        next.onBatteryLevelChanged(BatteryObserved.readBatteryLevel(observed));
                        next.onBatteryStatusChanged(BatteryObserved.readBatteryStatus(observed));
                    }
                }
            };
            // Holding the application context keeps the process-wide instance from retaining an
            // Activity.
            observed.context = context.getApplicationContext();
            observed.registerReceiver();
            sInstance = observed;
        }
        return sInstance;
    }

    /**
     * Add a listener to receive updates from this {@link BatteryObserved#batteryReceiver}.
     *
     * @param batteryObserver The {@link com.model.creative.launcher.util.BatteryObserved.BatteryObserver} to add.
     */
    public final void addListener(BatteryObserver batteryObserver) {
        // Duplicates are ignored, so each listener is called once per broadcast and a single
        // removeListener detaches it.
        if (!batteryObservers.contains(batteryObserver)) {
            batteryObservers.add(batteryObserver);
        }
    }

    /**
     * Remove a listener from receiving updates from this {@link BatteryObserved#batteryReceiver}.
     *
     * @param batteryObserver The {@link com.model.creative.launcher.util.BatteryObserved.BatteryObserver} to remove.
     */
    public final void removeListener(BatteryObserver batteryObserver) {
        batteryObservers.remove(batteryObserver);
    }

    /**
     * Get the current battery level.
     *
     * @return The current battery level.
     */
    public final int getBatteryLevel() {
        // Stays 0 until the sticky intent or a broadcast supplies a value.
        return batteryLevel;
    }

    /**
     * Get the current battery charging state.
     *
     * @return The battery charging state.
     */
    public final int getBatteryStatus() {
        return batteryStatus;
    }

    /**
     * Start listening for ACTION_BATTERY_CHANGED events to update the level and status of the battery.
     */
    public final void registerReceiver() {
        try {
            // The returned intent is the sticky battery broadcast, if one exists. When
            // registration throws, the exception is swallowed and level and status stay 0 with no
            // updates.
            Intent stickyIntent = ReceiverCompat.registerReceiver(
                    context, batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null, Context.RECEIVER_EXPORTED);
            if (stickyIntent != null) {
                // the sticky broadcast carries the current values
                batteryLevel = stickyIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                batteryStatus = stickyIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors through which the anonymous receiver reads and writes the instance fields.
     */
    private static void writeBatteryLevel(BatteryObserved observed, int level) {
        observed.batteryLevel = level;
    }

    private static void writeBatteryStatus(BatteryObserved observed, int status) {
        observed.batteryStatus = status;
    }

    private static ArrayList<BatteryObserver> readBatteryObservers(BatteryObserved observed) {
        return observed.batteryObservers;
    }

    private static int readBatteryLevel(BatteryObserved observed) {
        return observed.batteryLevel;
    }

    private static int readBatteryStatus(BatteryObserved observed) {
        return observed.batteryStatus;
    }
}
