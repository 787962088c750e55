package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The compute challenge that `ComputeChallengeView` hosts; the first commit gives it no content. */
class ComputeFragment : Fragment()
