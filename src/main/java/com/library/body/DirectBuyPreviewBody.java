package com.library.body;

/**
 * No caller builds this body yet (its API method is never called), so it has no members and
 * is sent as an empty JSON object.
 */
public class DirectBuyPreviewBody {
}
