#!/bin/bash
# usage: prepare-sources.sh ROOT OUT — copies ROOT/src/main/java to OUT, and empties OUT/../classes so that no
# class of a deleted source survives from an earlier build.
set -euo pipefail
ROOT=$1; OUT=$2
rm -rf "$OUT/../classes" "$OUT"; mkdir -p "$OUT"
cp -a "$ROOT/src/main/java/." "$OUT/"
