package com.renvifen.workdiary.activity.mine;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's activities. It adds nothing to AppCompatActivity; the layouts'
 * AppCompat widgets need an AppCompat activity and theme.
 */
public class BaseActivity extends AppCompatActivity {
}
