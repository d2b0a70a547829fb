package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.ViewFinder;

/**
 * Finds each main-screen view by id and wires its click to the matching MainActivity method.
 */
public final class MainActivity_ViewBinding implements Unbinder {
  public final View supportView;
  public final View adminMessageView;
  public final View adminAvatarView;
  public final View adminNotifView;
  public final View adminZenleRenView;
  public final View adminReportView;
  public final View adminUsersBlockView;
  public final View adminSettingView;
  public final View adminProfileView;
  public final View adminStatsView;
  public final View notificationView;
  public final View actionView;
  public final View menuView;
  public final View creditView;

  public MainActivity_ViewBinding(MainActivity target, View source) {

    // The description text names the target method and is used when the view cannot be found.
    supportView = ViewFinder.findView(R.id.support, source, "method 'support'");
    supportView.setOnClickListener(new SupportClickListener(target));
    adminMessageView = ViewFinder.findView(R.id.imgAdminMessage, source, "method 'AdminMessage'");
    adminMessageView.setOnClickListener(new AdminMessageClickListener(target));
    adminAvatarView = ViewFinder.findView(R.id.imgAdminAvatar, source, "method 'AdminAvatar'");
    adminAvatarView.setOnClickListener(new AdminAvatarClickListener(target));
    adminNotifView = ViewFinder.findView(R.id.imgAdminNotif, source, "method 'imgAdminNotif'");
    adminNotifView.setOnClickListener(new AdminNotifClickListener(target));
    adminZenleRenView = ViewFinder.findView(R.id.imgAdminZenleRen, source, "method 'imgAdminZenleRen'");
    adminZenleRenView.setOnClickListener(new AdminZenleRenClickListener(target));
    adminReportView = ViewFinder.findView(R.id.imgAdminReport, source, "method 'AdmiReport'");
    adminReportView.setOnClickListener(new AdminReportClickListener(target));
    adminUsersBlockView = ViewFinder.findView(R.id.imgAdminUsersBlock, source, "method 'AdmnUsersBlock'");
    adminUsersBlockView.setOnClickListener(new AdminUsersBlockClickListener(target));
    adminSettingView = ViewFinder.findView(R.id.imgAdminSetting, source, "method 'AdminSetting'");
    adminSettingView.setOnClickListener(new AdminSettingClickListener(target));
    adminProfileView = ViewFinder.findView(R.id.imgAdminProfile, source, "method 'AdminProfile'");
    adminProfileView.setOnClickListener(new AdminProfileClickListener(target));
    adminStatsView = ViewFinder.findView(R.id.imgAdminStats, source, "method 'AdminStats'");
    adminStatsView.setOnClickListener(new AdminStatsClickListener(target));
    notificationView = ViewFinder.findView(R.id.imgNotification, source, "method 'imgNotification'");
    notificationView.setOnClickListener(new NotificationClickListener(target));
    actionView = ViewFinder.findView(R.id.imgAction, source, "method 'imgAction'");
    actionView.setOnClickListener(new ActionClickListener(target));
    menuView = ViewFinder.findView(R.id.imgmenu, source, "method 'imgmenu'");
    menuView.setOnClickListener(new MenuClickListener(target));
    creditView = ViewFinder.findView(R.id.txtCredit, source, "method 'txtCredit'");
    creditView.setOnClickListener(new CreditClickListener(target));
  }

  /**
   * No work here: the views and listeners are kept and nothing is cleared.
   */
  @Override
  public void unbind() {
  }
}
