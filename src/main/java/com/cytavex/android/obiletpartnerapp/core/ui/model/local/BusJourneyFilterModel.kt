/*
 * Mutable data class for one bus-journey filter option. Its secondary constructors take one
 * location id and a flag, and place the id into exactly one of the origin or destination fields.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

import java.util.Date

data class BusJourneyFilterModel(
    var filterKey:String? = null,
    var filterType:Int?= null,
    var title:String? = null,
    var shortTitle:String? = null,
    var isSelected:Boolean = false,
    var busType:String? = null,
    var timeZone: Pair<Date, Date>? = null,
    var orderType:Int? = 0,
    var partnerId:Long?= 0,
    var originLocationId:String? = null,
    var destinationLocationId:String? = null,
    var busFeatureId:Long? = 0,
    var isOrigin:Boolean? = null,
) {

    /**
     * Example: isOrigin true with locationId "X" gives originLocationId "X" and a null
     * destinationLocationId. The isOrigin property itself stays null, because this constructor
     * does not pass it on.
     */
    constructor(
        filterKey: String?,
        filterType: Int?,
        title: String?,
        isOrigin: Boolean,
        locationId: String?,
        isSelected: Boolean
    ) : this(
        filterKey = filterKey,
        filterType = filterType,
        title = title,
        isSelected = isSelected,
        originLocationId = if (isOrigin) locationId else null,
        destinationLocationId = if (!isOrigin) locationId else null
    )

    /**
     * Routes the location id the same way as the constructor above, but isSelected keeps its
     * default of false, and orderType, partnerId and busFeatureId keep their default of 0.
     */
    constructor(
        filterKey: String?,
        filterType: Int?,
        title: String?,
        isOrigin: Boolean,
        locationId: String?
    ) : this(
        filterKey = filterKey,
        filterType = filterType,
        title = title,
        originLocationId = if (isOrigin) locationId else null,
        destinationLocationId = if (!isOrigin) locationId else null
    )

}
