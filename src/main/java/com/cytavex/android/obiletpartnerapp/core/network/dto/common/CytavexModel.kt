package com.cytavex.android.obiletpartnerapp.core.network.dto.common

/**
 * An empty base type with no members; here only CytavexResponseModel extends it.
 */
abstract class CytavexModel()
