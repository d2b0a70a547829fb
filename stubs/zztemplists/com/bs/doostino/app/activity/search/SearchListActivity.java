// TEMP (lists branch only, never landed).
package com.bs.doostino.app.activity.search;
public class SearchListActivity extends androidx.appcompat.app.AppCompatActivity {}
