/*
 * Routes process lifecycle events to AppOpenAds. Only a specific ON_START event reaches
 * owner.onStart(); calls flagged onAny and all other events do nothing.
 */
package com.beltenia.konkaremotecontrol.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenAds owner;


    public AppOpenAds_LifecycleAdapter(AppOpenAds owner)
    {
        this.owner = owner;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        // With no logger, every ON_START event calls onStart without the duplicate check.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // marks onStart as called and skips it if it already was
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}
