package com.github.fennoza.android.util
