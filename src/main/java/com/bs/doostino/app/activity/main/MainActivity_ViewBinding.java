/*
 * Wires MainActivity's fourteen clickable views by hand. For each id it looks up the view under
 * the given root, keeps it in a field and attaches a listener class from this package. That
 * listener calls the MainActivity method named in the lookup's description. The lookups run in a
 * fixed order, so the first missing id aborts binding and later views get no listener.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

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

  /**
   * Target and source must be the activity and its inflated layout. Every listed id must exist
   * under source, or findRequiredView throws IllegalStateException naming the view and the
   * description text.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {

    // The description string only feeds that error message; to change the method a view calls,
    // change its listener class, not this text.
    supportView = Utils.findRequiredView(source, R.id.support, "method 'support'");
    supportView.setOnClickListener(new SupportClickListener(target));
    adminMessageView = Utils.findRequiredView(source, R.id.imgAdminMessage, "method 'AdminMessage'");
    adminMessageView.setOnClickListener(new AdminMessageClickListener(target));
    adminAvatarView = Utils.findRequiredView(source, R.id.imgAdminAvatar, "method 'AdminAvatar'");
    adminAvatarView.setOnClickListener(new AdminAvatarClickListener(target));
    adminNotifView = Utils.findRequiredView(source, R.id.imgAdminNotif, "method 'imgAdminNotif'");
    adminNotifView.setOnClickListener(new AdminNotifClickListener(target));
    adminZenleRenView = Utils.findRequiredView(source, R.id.imgAdminZenleRen, "method 'imgAdminZenleRen'");
    adminZenleRenView.setOnClickListener(new AdminZenleRenClickListener(target));
    adminReportView = Utils.findRequiredView(source, R.id.imgAdminReport, "method 'AdmiReport'");
    adminReportView.setOnClickListener(new AdminReportClickListener(target));
    adminUsersBlockView = Utils.findRequiredView(source, R.id.imgAdminUsersBlock, "method 'AdmnUsersBlock'");
    adminUsersBlockView.setOnClickListener(new AdminUsersBlockClickListener(target));
    adminSettingView = Utils.findRequiredView(source, R.id.imgAdminSetting, "method 'AdminSetting'");
    adminSettingView.setOnClickListener(new AdminSettingClickListener(target));
    adminProfileView = Utils.findRequiredView(source, R.id.imgAdminProfile, "method 'AdminProfile'");
    adminProfileView.setOnClickListener(new AdminProfileClickListener(target));
    adminStatsView = Utils.findRequiredView(source, R.id.imgAdminStats, "method 'AdminStats'");
    adminStatsView.setOnClickListener(new AdminStatsClickListener(target));
    notificationView = Utils.findRequiredView(source, R.id.imgNotification, "method 'imgNotification'");
    notificationView.setOnClickListener(new NotificationClickListener(target));
    // Every pair has the same shape: adding a clickable view takes one lookup, one field and one
    // new forwarding listener class.
    actionView = Utils.findRequiredView(source, R.id.imgAction, "method 'imgAction'");
    actionView.setOnClickListener(new ActionClickListener(target));
    menuView = Utils.findRequiredView(source, R.id.imgmenu, "method 'imgmenu'");
    menuView.setOnClickListener(new MenuClickListener(target));
    creditView = Utils.findRequiredView(source, R.id.txtCredit, "method 'txtCredit'");
    creditView.setOnClickListener(new CreditClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
