package com.brivotor.activities;

/**
 * Declares no members and carries no state or behaviour.
 */
class SplashPlaceholder {
}
