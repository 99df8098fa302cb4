#!/bin/bash
# Unzips each AAR (classes.jar, res/, assets/, libs/, AndroidManifest.xml) into OUT/<name>/.
set -euo pipefail
IN=$1; OUT=$2
mkdir -p "$OUT"
for f in "$IN"/*.aar; do
  d="$OUT/$(basename "$f" .aar)"
  if [ ! -f "$d/classes.jar" ] || [ "$f" -nt "$d/classes.jar" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
    [ -f "$d/classes.jar" ] || (cd "$d" && jar cf classes.jar -C /dev/null . 2>/dev/null || true)
  fi
done
