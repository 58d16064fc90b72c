package com.beltenia.konkaremotecontrol.utils;

import initialization.InitializationListener;

/**
 * Passed to MobileAds initialization. Its completion triggers no work.
 */
public final class MyApplication$InitListener implements InitializationListener {
   @Override
   public final void onInitialized() {
   }
}
