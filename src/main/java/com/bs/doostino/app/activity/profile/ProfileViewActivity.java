/*
 * Displays another user's profile. onCreate inflates the layout, binds its views, makes the
 * toolbar up arrow act as back, reads the "UserId" extra and requests that user's profile, handing
 * the reply to ProfileLoadCallback.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.activity.ZoomImageActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;
import app.network.ApiClient;

public class ProfileViewActivity extends AppCompatActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtCity)
    TextView txtCity;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.txtAbout)
    TextView txtAbout;
    @BindView(R.id.imgGender)
    ImageView imgGender;
    @BindView(R.id.imgVIP)
    ImageView imgVIP;
    @BindView(R.id.txtVIP)
    TextView txtVIP;

    /**
     * Read by imgAvatar; while it is null, avatar taps do nothing.
     */
    public Users.User user;
    public String userId;

    /**
     * Opens ZoomImageActivity with the full image address, built by putting the server string
     * resource in front of the default-size avatar path; nothing opens when the user or that
     * avatar is missing.
     */
    @OnClick()
    public void imgAvatar(){
        if (user!=null&&user.getAvatar(Users.AvatarSize.Default)!=null){
            Intent intent = new Intent(ProfileViewActivity.this,ZoomImageActivity.class);
            intent.putExtra("Image",getResources().getString(R.string.server)+user.getAvatar(Users.AvatarSize.Default));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getExtras() must be non-null, so the launching intent has to carry extras that include
        // "UserId".
        userId= getIntent().getExtras().getString("UserId");
        ApiClient.getApiCalls(this).profileUser(userId).enqueue(new ProfileLoadCallback(this));
    }


}
