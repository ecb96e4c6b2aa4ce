package com.github.fennoza.android.fragment
