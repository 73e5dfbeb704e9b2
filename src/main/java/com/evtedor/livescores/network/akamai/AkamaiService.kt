/*
 * Builds an Akamai-style access token for a URL from an expiry field and an ACL path field,
 * separated by tildes, followed by an HMAC-SHA256 signature over those fields. The signing key is
 * read from AkamaiKeyProvider once, at construction, and is hex-decoded for every token.
 * generateToken builds the fields with the two private helpers and then signs them.
 */
package com.evtedor.livescores.network.akamai

import com.evtedor.livescores.io.AssetsTextFileException

import java.net.URL
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Hex

class AkamaiService(akamaiKeyProvider: AkamaiKeyProvider) {
    private val default_path_delimiter = "*"
    private val default_field_delimiter = "~"
    private val key: String = akamaiKeyProvider.getAkamayHmacKey()
    //this time format is second for akamai
    private val tokenValidWindow: Int = 11000 // second

    /**
     * get token valid time for akamai : 11000 sec is valid window
     * Use UTC Unix Time format for akamai
     */
    private fun getTokenEndTime(): String = "exp=${TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + tokenValidWindow}$default_field_delimiter"

    private fun getTokenAcl(url: URL?): String {
        return url?.let {
            return "acl=${it.path}$default_path_delimiter$default_field_delimiter"
        } ?: "acl=/*$default_field_delimiter"
    }

    /**
     * $key : Akamai Private Token
     */
    @Throws(AssetsTextFileException::class, DecoderException::class)
    fun generateToken(uri: URL): String {
        val paramsStringBuilder = StringBuilder()
        paramsStringBuilder.append(getTokenEndTime())
        paramsStringBuilder.append(getTokenAcl(uri))

        try {
            val hmacOut: String
            val mac = Mac.getInstance("HmacSHA256")
            // The key string must be hex of even length; otherwise Hex throws DecoderException,
            // which is not caught here and reaches the caller.
            val decodedHex = Hex().decode(key.toByteArray())
            //Initialize the SecretKeySpec
            val secretKey = SecretKeySpec(decodedHex, "HmacSHA256")
            //Init the HMAC obj with the secret
            mac.init(secretKey)
            // The trailing tilde is left out of the signed text, so exp=500~acl=/x*~ is signed as
            // exp=500~acl=/x*. The tilde stays in the builder so that hmac= is appended as a new
            // field.
            val text = paramsStringBuilder.substring(0, paramsStringBuilder.length - 1)
            val hmacVal: ByteArray = mac.doFinal(text.toByteArray())
            hmacOut = String(Hex().encode(hmacVal))
            paramsStringBuilder.append("hmac=$hmacOut")
        } catch (e: NoSuchAlgorithmException) {
            // Algorithm and key errors are rethrown as AssetsTextFileException carrying the
            // original exception's text.
            throw com.evtedor.livescores.io.AssetsTextFileException(e.toString())
        } catch (e: InvalidKeyException) {
            throw com.evtedor.livescores.io.AssetsTextFileException(e.toString())
        }
        return paramsStringBuilder.toString()
    }
}
