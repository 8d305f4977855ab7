#!/usr/bin/env bash
# Developer aid: compiles the given Java files (and, through -sourcepath, every source they reach)
# against the AAR classes, R and the stand-ins, without the exclusion list. Output goes to target/check.
# Usage: build/check.sh [--prep] FILE...     (--prep first re-runs aapt: needed after res/ changes)
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${1:-}" = --prep ]; then shift; mvn -q -o generate-sources; fi
[ -f target/cp.txt ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
rm -rf target/check; mkdir -p target/check
javac -nowarn -encoding UTF-8 -source 1.8 -target 1.8 -Xmaxerrs 2000 -d target/check \
  -cp "target/classes:$(cat target/cp.txt)" \
  -sourcepath "src/main/java:stubs/android:target/generated-sources/r:stubs/server/java:src/test/java" \
  -implicit:class "$@" 2>&1 | grep -v '^warning: \[options\]\|^Note:\|^1 warning' || true
