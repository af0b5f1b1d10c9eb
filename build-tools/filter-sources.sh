#!/usr/bin/env bash
# Copies src/main/java to target/src-main, leaving out the files listed in
# build-tools/excluded-sources.txt (paths or globs under src/main/java, a folder with all it holds;
# '#' starts a comment).
# Those are the files that cannot compile yet: README says why.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?target dir}
SRC=$BASE/src/main/java; DEST=$OUT/src-main
rm -rf "$DEST"; mkdir -p "$DEST"
cp -a "$SRC/." "$DEST/"
LIST=$BASE/build-tools/excluded-sources.txt
if [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r f; do
    [ -z "$f" ] || (cd "$DEST" && rm -rf -- $f)
  done
fi
echo "filter-sources: $(find "$DEST" -type f | wc -l) source files"
