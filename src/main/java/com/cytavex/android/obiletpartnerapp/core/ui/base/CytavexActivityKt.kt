package com.cytavex.android.obiletpartnerapp.core.ui.base
