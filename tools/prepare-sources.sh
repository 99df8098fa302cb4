#!/bin/bash
# usage: prepare-sources.sh ROOT OUT — copies ROOT/src/main/java to OUT, less the files that ROOT/left-out.txt lists,
# and empties OUT/../classes so that no class of a left-out file survives from an earlier build.
set -euo pipefail
ROOT=$1; OUT=$2
rm -rf "$OUT/../classes" "$OUT"; mkdir -p "$OUT"
cp -a "$ROOT/src/main/java/." "$OUT/"
if [ -f "$ROOT/left-out.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$ROOT/left-out.txt" || true; } | sed 's#^src/main/java/##' | (cd "$OUT" && xargs -r rm -f)
fi
