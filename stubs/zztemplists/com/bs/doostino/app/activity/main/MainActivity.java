// TEMP (lists branch only, never landed).
package com.bs.doostino.app.activity.main;
public class MainActivity extends androidx.appcompat.app.AppCompatActivity { public static int noticeTabIndex; }
