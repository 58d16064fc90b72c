package com.beltenia.konkaremotecontrol.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

/**
 * Forwards process lifecycle events to AppOpenAds. Only ON_START has a handler.
 */
public class AppOpenAds_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenAds owner;


    public AppOpenAds_LifecycleAdapter(AppOpenAds owner)
    {
        this.owner = owner;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger)
    {
        boolean hasLogger = logger != null;
        // Calls made for ON_ANY observers are ignored, because the owner has no such handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // marks onStart as called and skips it if it already was
                Map calledMethods = (Map) logger.j;
                Integer previousMask = (Integer) calledMethods.get("onStart");
                int mask = previousMask != null ? previousMask : 0;
                // Bit 1 records that onStart was called. With a logger, a mask of 0 becomes 1 and
                // the call goes ahead; a mask of 1 means the repeat is skipped.
                boolean alreadyCalled = (mask & 1) != 0;
                calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}
