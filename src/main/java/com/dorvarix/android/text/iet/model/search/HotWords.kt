package com.dorvarix.android.text.iet.model.search
