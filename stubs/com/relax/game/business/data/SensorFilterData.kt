package com.relax.game.business.data

/**
 * Stand-in for the relax SDK's event-filter reply (the SDK is not served): the rules that keep analytics events from
 * being sent, per event name. Plain data, read with Gson.
 */
class SensorFilterData {
    var code: Int = 0
    var data: Data? = null

    class Data {
        /** Event name to the filters that apply to it. */
        var map: Map<String, List<Filter>>? = null
    }

    /** Applies once the user has had the app for [userInitDays] days; blocks when one group of [profileList] matches. */
    class Filter {
        var userInitDays: Int = 0
        var profileList: List<List<Rule>>? = null
    }

    /** One condition on the event property [name]: [rule] says how [list] is matched. */
    class Rule {
        var name: String = ""
        var rule: String = ""
        var list: List<String>? = null
    }
}
