/*
 * Holds process-wide network settings in one shared object: the build type, which stays DEBUG
 * until setBuildType() changes it, an optional certificate pinner, and app-level read, write and
 * connect timeouts.
 */
package com.cysalor.networkmanager.core

import okhttp3.CertificatePinner

object  NaNetworkBuildType {

    private var buildType : BuildType  = BuildType.DEBUG
    var certificatePinner : CertificatePinner? = null
    var readTimeOutAPP : Long = 40000
    var writeTimeOutApp : Long =  60000
    var connectTimeOutApp : Long = 20000
    enum class BuildType{
        DEBUG,RELEASE
    }

    fun setBuildType(buildType: BuildType){
        NaNetworkBuildType.buildType = buildType
    }

    fun isDeBug() : Boolean  = buildType == BuildType.DEBUG
    fun isRelease() : Boolean =  buildType == BuildType.RELEASE

}
