#!/bin/sh
# Copies src/main/java to TARGET/app-src, less the files and folders named in tools/excluded.txt
# (one path a line, relative to src/main/java; a folder excludes all below it; # starts a comment).
# The build compiles TARGET/app-src, so the list keeps files out without moving or editing them.
#   usage: sources.sh TARGET_DIR
set -eu
B=$(realpath "$(dirname "$0")/.."); OUT="$1/app-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$B/src/main/java"
find . -type f | sed 's|^\./||' | awk '
  NR == FNR { sub(/#.*/, ""); gsub(/^[ \t]+|[ \t\/]+$/, ""); if ($0 != "") ex[$0] = 1; next }
  { p = $0; while (1) { if (p in ex) next; if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) } print }
'  "$B/tools/excluded.txt" - | tar -cf - -T - | tar -xf - -C "$OUT"
