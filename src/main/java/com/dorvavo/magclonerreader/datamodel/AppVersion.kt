/*
 * Holds six nullable strings in two matching groups: a version, its release date and its minimum
 * OS version.
 */
package com.dorvavo.magclonerreader.datamodel

data class AppVersion(
        val LatestVersion: String?,
        val LatestVersion_ReleaseDate: String?,
        val LatestVersion_MinOSVersion: String?,
        val LastForceUpdateVersion: String?,
        val LastForceUpdateVersion_ReleaseDate: String?,
        val LastForceUpdateVersion_MinOSVersion: String?
)
