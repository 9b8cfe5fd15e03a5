package com.cytavex.android.obiletpartnerapp.feature.home.data.dto
