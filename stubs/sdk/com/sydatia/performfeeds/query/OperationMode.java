// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: the client's operation mode.
package com.sydatia.performfeeds.query;

public enum OperationMode { B2C }
