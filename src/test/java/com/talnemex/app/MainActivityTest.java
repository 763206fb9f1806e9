package com.talnemex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Tests the launcher's start of the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startLoadsBundledWebApp() {
    // setupActivity drives the activity through create, start and resume, so the bridge's web view
    // has already been asked to load its first page.
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals("https://localhost",
        Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
