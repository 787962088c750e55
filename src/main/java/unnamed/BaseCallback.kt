package unnamed

/** The base of the ad core's callbacks ([QuestionSource]). */
interface BaseCallback
