package com.dratedex.middleware;

/**
 * Value type of a callback that carries no value, such as pay's.
 */
public final class Null {
}
