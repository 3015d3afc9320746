/*
 * Describes one HTTP request and derives a cache key from it. The method is private, so callers
 * read it only through the boolean flags. requestKey() joins url, method, body, headers and params
 * into one string and passes that string to md5().
 */
package com.cysalor.networkmanager.core

import android.util.ArrayMap
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException

data class NANetworkBuilder (private val method : Method,
                             var url : String ,
                             var header: Map<String,String> =  ArrayMap(),
                             var params : Map<String,Any>   = ArrayMap(),
                             var body : String?   = null,
                             var naAuthNetwork : NAAuthNetwork? = null,
                             var response : Type? =null,
                             var connectTimeout : Long = 0,
                             var readTimeout : Long = 0,
                             var writeTimeout : Long = 0,
                             var cacheAge : Long =0,
                             var withClearCache: Boolean  = false
                             ){

    val isGET =  method == Method.GET
    val isDelete =  method == Method.DELETE
    val isPOST = method == Method.POST
    val isPOSTForm = method == Method.POST_FORM
    val isPUT = method == Method.PUT
    /**
     * Taken from System.nanoTime() at construction, so every new instance or copy() gets its own
     * tag; equals() ignores it because it is not a constructor parameter.
     */
    val requestTag = System.nanoTime().toString()


    enum class  Method{
        GET,POST,POST_FORM,PATCH,PUT,DELETE
    }

    @Throws(NoSuchAlgorithmException::class)
    fun requestKey() : String {
        // For url "a", GET, a null body and empty maps, the text is
        // "url=a-method=GET-body=null-headers=params=".
        var hashString = "url=$url-method=${method}-body=$body-"
        var headerString = "headers="
        // Entries go in the map's iteration order, so equal maps that iterate differently give
        // different keys.
        header.forEach {
            headerString += "[${it.key}][${it.value}]-"
        }
        var paramString = "params="
        params?.forEach {
            paramString += "[${it.key}][${it.value}]-"
        }
        paramString.replaceAfterLast("-","")
        hashString+=headerString+paramString
        return hashString.md5()
    }
}
