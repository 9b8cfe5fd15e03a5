package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto
