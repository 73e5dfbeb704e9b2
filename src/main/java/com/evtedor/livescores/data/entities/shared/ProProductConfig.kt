/*
 * Holds a pro product's id and its image, both nullable strings.
 */
package com.evtedor.livescores.data.entities.shared

class ProProductConfig(val productID: String?, val proMedImage: String?)
