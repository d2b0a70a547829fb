package com.bs.doostino.app.activity.setting.fragment;

/**
 * Marker argument; when present, a VIP user's change posts a NewUserChangedEvent.
 */
public final class VipCheck {
}
