/*
 * Defines two location type constants whose names keep their lowercase, underscored spelling.
 */
package com.evtatia.rewards.models.loyalty_system

enum class LocationType {
    pincode,
    search_city
}
