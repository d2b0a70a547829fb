package com.bs.doostino.app.activity;

/**
 * The launcher screen: version check, sign-in and the way on to the main screen.
 */
public class SplashActivity extends BaseActivity {
}
