package com.torrerix.component.data

import java.io.Serializable

/** What the compute-challenge widget hands to its fragment. */
class ComputeChallengeData : Serializable
