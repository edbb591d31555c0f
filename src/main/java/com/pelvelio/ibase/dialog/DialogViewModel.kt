/*
 * Concrete dialog view model whose model is a plain BaseModel.
 */
package com.pelvelio.ibase.dialog

import mvvm.base.BaseModel

class DialogViewModel : IBaseDialogViewModel<BaseModel>() {
    override fun createModel(): BaseModel {
        return BaseModel()
    }
}
