#!/bin/bash
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath >&2 || exit
check() {
  got=$(java -cp "target/classes:$(<target/classpath)" net.minecraft $1)
  [[ $got = "$2" ]] && ((++passed)) || { ((++failed)); echo "$1: $got"; }
}
check potion:speed null
check "potion:speed potion stick" null
check "splash_potion:speed air lingering_potion:poison" "class_2653[syncId=0, revision=1, slot=0, stack=class_1799[item=potion, effects=[class_1293[effect=speed], class_1293[effect=poison]]]]"
echo "$((passed)) passed, $((failed)) failed"
((!failed))
