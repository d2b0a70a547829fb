// TEMP (lists branch only, never landed).
package com.bs.doostino.app.activity.story;
public class StoryViewActivity extends androidx.appcompat.app.AppCompatActivity { public static int STATE; }
