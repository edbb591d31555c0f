package com.pelvelio.ibase.mvvm

import mvvm.base.StateListener

/** A list screen's ViewModel: onStop reloads from the first page (refresh), onStart loads the next page. */
abstract class JetPackListViewModel : JetPackBaseViewModel(), StateListener
