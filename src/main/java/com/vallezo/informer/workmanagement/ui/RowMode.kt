/*
 * Names two row sizes, big and small.
 */
package com.vallezo.informer.workmanagement.ui

enum class RowMode {
	BIG,SMALL
}
