// TEMP (lists branch only, never landed).
package com.bs.doostino.app.activity.shop;
public class ShopActivity extends androidx.appcompat.app.AppCompatActivity {}
