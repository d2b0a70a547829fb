// TEMP (lists branch only, never landed).
package com.bs.doostino.app.activity.profile;
public class ProfileActivity extends androidx.appcompat.app.AppCompatActivity {}
