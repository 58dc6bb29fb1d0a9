package com.solveria.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's activities.
 */
public class AppActivity extends AppCompatActivity {
}
