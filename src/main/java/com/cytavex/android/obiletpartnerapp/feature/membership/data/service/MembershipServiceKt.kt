package com.cytavex.android.obiletpartnerapp.feature.membership.data.service
