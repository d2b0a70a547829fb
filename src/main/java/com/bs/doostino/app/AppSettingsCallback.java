package com.bs.doostino.app;

import com.bs.doostino.app.event.SettingLoaded;
import com.bs.doostino.app.model.AppSettingResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the settings the server sends in myApplication.appSettings and posts SettingLoaded.
 */
public class AppSettingsCallback implements Callback<AppSettingResponse> {

    @Override
    public void onResponse(Call<AppSettingResponse> call, Response<AppSettingResponse> response) {
        if (!response.isSuccessful() || response.body() == null) return;
        myApplication.Companion.setAppSettings(response.body().getResult());
        EventBus.getDefault().post(new SettingLoaded());
    }

    @Override
    public void onFailure(Call<AppSettingResponse> call, Throwable t) {
    }
}
