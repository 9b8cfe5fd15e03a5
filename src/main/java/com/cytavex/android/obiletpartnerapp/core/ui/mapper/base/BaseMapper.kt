/*
 * Two-way mapper contract; mapToModel returns null unless overridden, and list methods map each
 * element, keeping nulls.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.mapper.base

interface BaseMapper<M, U> {

    fun mapToModel(uiModel: U?): M? = null

    fun mapToModelList(uiModels: List<U?>): List<M?> = uiModels.map { mapToModel(it) }

    fun mapToUiModel(model: M?): U?

    fun mapToUiModelList(models: List<M?>): List<U?> = models.map { mapToUiModel(it) }
}
