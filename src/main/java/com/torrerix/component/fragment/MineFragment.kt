package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The "mine" page that `UrlRouter.createFragment` opens for `PageType.MINE`; the first commit gives it no content. */
class MineFragment : Fragment()
